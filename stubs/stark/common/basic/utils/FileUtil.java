// Stand-in for the maker's framework (stark.common.basic): a path in the app's files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    public static String generateFilePathByName(String dir, String name) {
        return PathUtils.getInternalAppFilesPath() + "/" + dir + "/" + name;
    }
}

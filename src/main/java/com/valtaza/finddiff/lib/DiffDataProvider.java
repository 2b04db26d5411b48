/*
 * Loads the level list from the asset levels.json once and keeps it in a static cache.
 * getDiffImages reads the asset, runs it through decode, takes the array at images.image, and has
 * Gson turn that array into DiffImage objects. It then gives each object two picture paths built
 * from its id. encode is the reverse helper: it encrypts the asset text with AESUtil and writes
 * the result to a file path under tmp.
 */
package com.valtaza.finddiff.lib;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FileUtil;

@Keep
public class DiffDataProvider {

    private final static String FILE_PATH = "levels.json";

    // 加密解密key
    private final static String PASSWORD = "";

    /**
     * Null until a parse succeeds; after a JSONException it stays null, so that call returns null
     * and the next call tries again.
     */
    private static List<DiffImage> sDiffImages;

    private static String decode(String encryptedStr) {
        // Null or empty text is returned unchanged, without attempting decryption.
        if (TextUtils.isEmpty(encryptedStr)) {
            return encryptedStr;
        }
        return AESUtil.decrypt(encryptedStr);
    }

    private static void encode() {
        String encryptedStr = AESUtil.encrypt(AssetUtil.readFile2Str(FILE_PATH));
        String encFilePath = FileUtil.generateFilePathByName("tmp", FILE_PATH);
        // Written with append false, so an earlier output file is overwritten.
        FileIOUtils.writeFileFromString(encFilePath, encryptedStr, false);
    }

    public static List<DiffImage> getDiffImages() {
        if (sDiffImages == null) {
            String decodeStr = decode(AssetUtil.readFile2Str(FILE_PATH));

            try {
                // Expected shape is an object whose images field holds an image array of level
                // entries.
                JSONObject jsonObject = new JSONObject(decodeStr);
                jsonObject = jsonObject.getJSONObject("images");// 获取JSONObject中的jsonObject
                JSONArray array = jsonObject.getJSONArray("image");
                String jsonStr = array.toString();
                Type type = new TypeToken<List<DiffImage>>() {
                }.getType();
                List<DiffImage> diffImages = GsonUtils.getGson().fromJson(jsonStr, type);
                // If Gson yields null, the path loop is skipped and null is cached.
                if (diffImages != null) {
                    for (DiffImage diffImage : diffImages) {
                        diffImage.setImgPath1(getImgPath1(diffImage));
                        diffImage.setImgPath2(getImgPath2(diffImage));
                    }
                }
                sDiffImages = diffImages;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return sDiffImages;
    }

    private static String getImgPath1(DiffImage diffImage) {
        // For id 3 this gives levels/level_3_1.jpg.
        return "levels/" + "level_" + diffImage.id + "_1" + ".jpg";
    }

    private static String getImgPath2(DiffImage diffImage) {
        // For id 3 this gives levels/level_3_2.jpg, the second picture of the same level.
        return "levels/" + "level_" + diffImage.id + "_2" + ".jpg";
    }

}

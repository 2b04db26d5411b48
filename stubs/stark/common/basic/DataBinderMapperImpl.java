// Stand-in for the maker's framework mapper (stark.common.basic): it maps none of the app's layouts.
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}

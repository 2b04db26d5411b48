package androidx.databinding;

/**
 * The app's merged mapper: the app's own layouts and, through its dependencies, the library's.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}

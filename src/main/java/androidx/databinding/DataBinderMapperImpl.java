package androidx.databinding;

/**
 * Written by hand in place of the one the data binding compiler generates. DataBindingUtil
 * creates it once and asks it for every binding; it hands on to the mappers of the app and of
 * the translation module, which list their own layouts (and each adds the base adapters'
 * mapper as a dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.mg.yurao.DataBinderMapperImpl());
        addMapper(new com.mg.translation.DataBinderMapperImpl());
    }
}

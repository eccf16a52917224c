package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by name. It registers the app's top mapper, whose
 * collectDependencies names the mappers of every module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selveria.dcfx.DataBinderMapperImpl());
  }
}

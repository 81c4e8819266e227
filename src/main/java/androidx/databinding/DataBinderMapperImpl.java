/*
 * Puts the photos app's own mapper into this merged mapper through addMapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bradeza.photos.tv.DataBinderMapperImpl());
  }
}

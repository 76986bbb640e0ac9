package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link ModelLoader} for Uris with a file, content or android.resource scheme.
 *
 * @param <Data> The type of data that can be fetched for this model.
 */
public final class UriLoader<Data> implements ModelLoader<Uri, Data> {

  /**
   * Scheme matching is an exact, case-sensitive string lookup. A relative Uri has a null scheme,
   * which the set never contains, so it is not handled.
   */
  public static final Set<String> SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE,
              ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE)));
  /**
   * Chooses the data type and builds the fetcher. The loader itself opens nothing.
   */
  public final DataFetcherFactory<Data> factory;

  /**
   * Factory for producing fetchers for Uris.
   *
   * @param <Data> The type of data that will be loaded.
   */
  public interface DataFetcherFactory<Data> {
    /**
     * Returns a fetcher for the given Uri that can retrieve data of type Data.
     *
     * @param uri The Uri to fetch data from.
     */
    AsyncCall<Data> buildFetcher(Uri uri);
  }

  public UriLoader(DataFetcherFactory<Data> factory) {
    this.factory = factory;
  }

  @Override
  public boolean handles(Uri model) {
    // A null model throws here. A null scheme just returns false.
    return SCHEMES.contains(model.getScheme());
  }

  @Override
  public LoadData<Data> buildLoadData(Uri model, int width, int height, DecodeOptions options) {
    // The key is built from the Uri alone, ignoring width, height and options. So the same Uri
    // gives the same key at every requested size.
    return new LoadData<Data>(new UriKey(model), factory.buildFetcher(model));
  }

  /**
   * Converts Uris to InputStreams using a ContentResolver.
   */
  public static final class InputStreamFactory
      implements ResultMapper<Uri, InputStream>, DataFetcherFactory<InputStream> {
    public final ContentResolver resolver;
    public final boolean allowFileUri;

    public InputStreamFactory(ContentResolver resolver, boolean allowFileUri) {
      this.resolver = resolver;
      this.allowFileUri = allowFileUri;
    }

    @Override
    public AsyncCall<InputStream> buildFetcher(Uri model) {
      // allowFileUri is passed through unchanged. Each call makes a new fetcher for that one Uri.
      return new InputStreamFetcher(resolver, model,allowFileUri);
    }

    /**
     * The registry is not used. Every call returns a new loader that shares this factory and its
     * resolver.
     */
    @Override
    public ModelLoader<Uri, InputStream> map(LoaderRegistry registry) {
      //The class of UriLoader has only one constructor that takes DataFetcherFactory as a parameter.
      //InputStreamFactory class implements it.
      return new UriLoader<>(this);
    }
  }

  /**
   * Converts Uris to AssetFileDescriptors using a ContentResolver.
   */
  public static final class AssetFileDescriptorFactory
      implements ResultMapper<Uri, AssetFileDescriptor>,
          DataFetcherFactory<AssetFileDescriptor> {
    public final ContentResolver resolver;
    public final boolean allowFileUri;

    public AssetFileDescriptorFactory(ContentResolver resolver,boolean allowFileUri) {
      this.resolver = resolver;
      this.allowFileUri = allowFileUri;
    }

    @Override
    public AsyncCall<AssetFileDescriptor> buildFetcher(Uri model) {
      return new AssetFileDescriptorFetcher(resolver, model,allowFileUri);
    }

    /**
     * The registry is not used. Every call returns a new loader wrapping this factory.
     */
    @Override
    public ModelLoader<Uri, AssetFileDescriptor> map(LoaderRegistry registry) {
      return new UriLoader<>(this);
    }
  }

  /**
   * Converts Uris to ParcelFileDescriptors using a ContentResolver.
   */
  public static final class ParcelFileDescriptorFactory
      implements ResultMapper<Uri, ParcelFileDescriptor>,
          DataFetcherFactory<ParcelFileDescriptor> {
    public final ContentResolver resolver;
    public final boolean allowFileUri;

    public ParcelFileDescriptorFactory(ContentResolver resolver,boolean allowFileUri) {
      this.resolver = resolver;
      this.allowFileUri = allowFileUri;
    }

    @Override
    public AsyncCall<ParcelFileDescriptor> buildFetcher(Uri model) {
      return new ParcelFileDescriptorSource(resolver, model,allowFileUri);
    }

    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> map(LoaderRegistry registry) {
      return new UriLoader<>(this);
    }
  }

}

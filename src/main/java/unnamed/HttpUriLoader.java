/*
 * Loads http and https Uris by rewriting them as GlideUrl models and handing them to a loader for
 * that type. The factory obtains that loader from the registry's GlideUrl to InputStream entry.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader<Data> implements ModelLoader {
   public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
   public final ModelLoader<GlideUrl, Data> concreteLoader;

   public HttpUriLoader(ModelLoader<GlideUrl, Data> concreteLoader) {
      this.concreteLoader = concreteLoader;
   }

   @Override
   public final boolean handles(Object model) {
      Uri uri = (Uri)model;
      // Matching is exact and case-sensitive, and a Uri with no scheme gives null, which the set
      // does not contain.
      return SCHEMES.contains(uri.getScheme());
   }

   @Override
   public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
      Uri uri = (Uri)model;
      GlideUrl url = new GlideUrl(uri.toString());
      return this.concreteLoader.buildLoadData(url, width, height, options);
   }

   public static final class Factory implements ResultMapper<Uri, InputStream> {
      @Override
      public final ModelLoader<Uri, InputStream> map(LoaderRegistry registry) {
         return new HttpUriLoader<>(registry.build(GlideUrl.class, InputStream.class));
      }
   }
}

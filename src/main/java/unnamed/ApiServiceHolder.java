package unnamed;

import com.mg.yurao.api.TranslateApiService;

/**
 * The one TranslateApiService of the process, built by the first ServerRepository under this
 * class's lock.
 */
public final class ApiServiceHolder {
    public static volatile TranslateApiService apiService;
}

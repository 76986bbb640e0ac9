package unnamed;

public final class Constants {
    public static final String EMPTY;

    static {
        // reading the field triggers the initialization of AppLinks
        String storeUrl = AppLinks.STORE_URL;
        EMPTY = "";
    }

    public interface Marker4 {
    }

    public interface Marker3 {
    }

    public interface Marker2 {
    }

    public interface Marker {
    }
}

package unnamed;

/** Access a VK sign-in asks for (LoginActivity asks for e-mail and photos). */
public enum AuthScope {
    EMAIL, PHOTOS
}

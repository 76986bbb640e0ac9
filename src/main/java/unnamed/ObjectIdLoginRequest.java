package unnamed;

/**
 * Body of /user/loginByObjectId: signs in again with the account's object id.
 */
public final class ObjectIdLoginRequest {

    public String objectId;

    public ObjectIdLoginRequest() {
    }
}

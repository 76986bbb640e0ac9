package unnamed;

/**
 * Body of /user/loginByPhone: the phone number and its verification code, sent as JSON.
 */
public final class PhoneLoginRequest {

    public String phone;
    public String code;

    public PhoneLoginRequest() {
    }
}

/*
 * Base response type whose private "code" field is filled by Gson from the JSON "code" member.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ResponseBase {
    @SerializedName("code")
    private String code; //返回码
}

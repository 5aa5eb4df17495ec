/*
 * Error payload read by Gson; message is filled from the JSON key description, and code from code.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ApiError {

    private int code;
    @SerializedName("description")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

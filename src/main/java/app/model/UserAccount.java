/*
 * Account model answered by login and createUser. Gson fills all fields, including status and a
 * nested ApiError, through the public no-argument constructor, and there are no setters.
 */
package app.model;

public class UserAccount {

    private int id;
    private String name;
    private String username;
    private String email;
    private String contactNo;
    private String password;
    private String status;
    private ApiError error;
    private String imageUrl;

    public UserAccount() {
    }

    /**
     * Sets only the sign-up fields, in the order username, email, contactNo, name, password, which
     * differs from field order; id stays 0 and status, error and imageUrl stay null.
     */
    public UserAccount(String username, String email, String contactNo, String name, String password) {
        this.username = username;
        this.email = email;
        this.contactNo = contactNo;
        this.name = name;
        this.password = password;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
    }

    public ApiError getError() {
        return error;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

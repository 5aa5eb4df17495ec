/*
 * Product record for the product endpoints. The public no-argument constructor lets an empty
 * Product be filled through the setters for name, code, description, principle id and active. id
 * and imageUrl have no setters, so only a constructor or Gson sets them.
 */
package app.model;

public class Product {

    private int id;
    private String name;
    private String code;
    private String description;
    private int principleId;
    private String imageUrl;
    private boolean active;

    public Product() {
    }

    /**
     * Leaves description null and principleId 0.
     */
    public Product(int id, String name, String code, String imageUrl, boolean active) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.imageUrl = imageUrl;
        this.active = active;
    }

    /**
     * Unboxes active, so a null Boolean throws NullPointerException; code, description and
     * imageUrl stay null.
     */
    public Product(int id, String name, Boolean active) {
        this.id = id;
        this.name = name;
        this.active = active;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPrincipleId() {
        return principleId;
    }

    public void setPrincipleId(int principleId) {
        this.principleId = principleId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

/*
 * Immutable row linking a visit to a product: its own id, the product id and the visit id, plus
 * the product name and image kept alongside for display.
 */
package app.model;

public class VisitProduct {

    private int id;
    private int productId;
    private int visitId;
    private String productName;
    private String imageUrl;

    public VisitProduct(int id, int productId, int visitId, String productName, String imageUrl) {
        this.id = id;
        this.productId = productId;
        this.visitId = visitId;
        this.productName = productName;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public int getVisitId() {
        return visitId;
    }

    public String getProductName() {
        return productName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

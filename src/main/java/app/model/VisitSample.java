/*
 * Sample name and quantity; with no setters, only reflection such as Gson fills them.
 */
package app.model;

public class VisitSample {

    private String sampleName;
    private int quantity;

    public String getSampleName() {
        return sampleName;
    }

    public int getQuantity() {
        return quantity;
    }
}

/*
 * One drawer label, created by TypesPresenter and passed to showTypes.
 */
package app.model;

public class Category {

    private String value;

    public Category(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

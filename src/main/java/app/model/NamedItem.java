/*
 * Immutable id and name pair; getDistricts answers with lists of these.
 */
package app.model;

public class NamedItem {

    private int id;
    private String name;

    public NamedItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

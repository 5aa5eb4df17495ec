/*
 * Location record for the location endpoints: address parts, district id and name, coordinates,
 * creator, location type and an active flag. Three constructors fill different subsets, and fields
 * a constructor skips keep Java defaults (null, 0, 0.0, false). Everything except the creator pair
 * has a setter.
 */
package app.model;

public class Location {

    private int id;
    private String name;
    private String address;
    private String area;
    private String town;
    /**
     * districtId and district are stored and set separately, so whoever changes one must change
     * the other to keep them matching; the same holds for locationTypeId and locationType.
     */
    private int districtId;
    private String district;
    /**
     * Only the full constructor sets the coordinates; the other forms leave both at 0.0.
     */
    private double latitude;
    private double longitude;
    private int createdById;
    private String createdByName;
    private int locationTypeId;
    private String locationType;
    private boolean active;

    /**
     * Full detail form; active is not a parameter, so it reads false until setActive is called.
     */
    public Location(int id, String name, String address, String area, String town, int districtId, String district,
                    double latitude, double longitude, int createdById, String createdByName, int locationTypeId,
                    String locationType) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.area = area;
        this.town = town;
        this.districtId = districtId;
        this.district = district;
        this.latitude = latitude;
        this.longitude = longitude;
        this.createdById = createdById;
        this.createdByName = createdByName;
        this.locationTypeId = locationTypeId;
        this.locationType = locationType;
    }

    /**
     * Short form: district, coordinates, creator and type stay at their defaults.
     */
    public Location(int id, String name, String address, boolean active) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.active = active;
    }

    /**
     * active arrives as a boxed Boolean and is unboxed on assignment, so null throws
     * NullPointerException; address stays null.
     */
    public Location(int id, String name, Boolean active) {
        this.id = id;
        this.name = name;
        this.active = active;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getCreatedById() {
        return createdById;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public int getLocationTypeId() {
        return locationTypeId;
    }

    public void setLocationTypeId(int locationTypeId) {
        this.locationTypeId = locationTypeId;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    /**
     * Named getActive rather than isActive; Gson maps fields directly, so the accessor name has no
     * effect on JSON.
     */
    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

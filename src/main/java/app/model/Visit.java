/*
 * Read-only visit record answered by getVisits: ids and names for location, doctor and rep, a
 * comment, date text, coordinates, an image and lists of visited products and samples. Only the
 * constructor sets fields and there are no setters.
 */
package app.model;

import java.util.ArrayList;

public class Visit {

    private int id;
    private String code;
    private String visitNumber;
    private int locationId;
    private String location;
    private int doctorId;
    private String doctorName;
    private int repId;
    private String repName;
    private String comment;
    /**
     * Kept as text exactly as received; no date parsing happens here.
     */
    private String visitDate;
    private double latitude;
    private double longitude;
    /**
     * products and samples are never initialised here, so they are null unless the constructor or
     * JSON supplies them.
     */
    private ArrayList<VisitProduct> products;
    private String imageUrl;
    private ArrayList<VisitSample> samples;

    /**
     * Stores both lists as passed, without copying, so callers share them with this object.
     */
    public Visit(int id, String code, String visitNumber, int locationId, String location, int doctorId,
                 String doctorName, int repId, String repName, String comment, String visitDate, double latitude,
                 double longitude, ArrayList<VisitProduct> products, boolean expanded, String imageUrl,
                 ArrayList<VisitSample> samples) {
        this.id = id;
        this.code = code;
        this.visitNumber = visitNumber;
        this.locationId = locationId;
        this.location = location;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.repId = repId;
        this.repName = repName;
        this.comment = comment;
        this.visitDate = visitDate;
        this.latitude = latitude;
        this.longitude = longitude;
        this.products = products;
        this.imageUrl = imageUrl;
        this.samples = samples;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocation() {
        return location;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getRepId() {
        return repId;
    }

    public String getRepName() {
        return repName;
    }

    public String getComment() {
        return comment;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns the stored list itself, or null if none was set; callers share it and can alter it.
     */
    public ArrayList<VisitProduct> getProducts() {
        return products;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<VisitSample> getSamples() {
        return samples;
    }
}

/*
 * Doctor record used by the doctor endpoints and the doctors screen. Gson can build it through the
 * private no-argument constructor, while code uses the overloads: a detailed form for the editor,
 * one with location and specialization lists, and a short id, name and active form. Only id, name,
 * code, contact, registration number, qualification and active have setters; everything else stays
 * as built.
 */
package app.model;

import java.util.ArrayList;

public class Doctor {

    private int id;
    private String name;
    private String code;
    private String contactNo;
    private String registrationNo;
    private String qualification;
    private String createdDate;
    private int createdById;
    private String createdByName;
    private String specializationText;
    private String imageUrl;
    private String locationText;
    /**
     * Both lists start empty, so getLocationList and getSpecializationList return non-null unless
     * the list constructor is handed null.
     */
    private ArrayList<Location> locationList = new ArrayList<>();
    private ArrayList<Specialization> specializationList = new ArrayList<>();
    private boolean active;

    /**
     * Used by Gson's reflection; field initializers still run, so the two lists stay empty when
     * the JSON leaves them out.
     */
    private Doctor() {
    }

    /**
     * Delegates the ten shared fields to the next constructor, then adds the two text summaries it
     * leaves null.
     */
    public Doctor(int id, String name, String code, String contactNo, String registrationNo, String qualification,
                  String createdDate, int createdById, String createdByName, String specializationText,
                  String imageUrl, String locationText) {
        this(id, name, code, contactNo, registrationNo, qualification, createdDate, createdById, createdByName, imageUrl);
        this.specializationText = specializationText;
        this.locationText = locationText;
    }

    /**
     * Leaves specializationText, locationText and active at their defaults;
     * DoctorsActivity.showDoctorDialog uses this form for the editable copy.
     */
    public Doctor(int id, String name, String code, String contactNo, String registrationNo, String qualification,
                  String createdDate, int createdById, String createdByName, String imageUrl) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.contactNo = contactNo;
        this.registrationNo = registrationNo;
        this.qualification = qualification;
        this.createdDate = createdDate;
        this.createdById = createdById;
        this.createdByName = createdByName;
        this.imageUrl = imageUrl;
    }

    /**
     * Stores the given lists themselves, not copies, so later changes to them show through; code,
     * contact and the other texts stay null.
     */
    public Doctor(int id, String name, String imageUrl, ArrayList<Location> locationList,
                  ArrayList<Specialization> specializationList, boolean active) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.locationList = locationList;
        this.specializationList = specializationList;
        this.active = active;
    }

    /**
     * active is a boxed Boolean unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public Doctor(int id, String name, Boolean active) {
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getCreatedById() {
        return createdById;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public String getSpecializationText() {
        return specializationText;
    }

    public String getLocationText() {
        return locationText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the stored list itself; onClickAssignDoctors passes it straight to the presenter.
     */
    public ArrayList<Location> getLocationList() {
        return locationList;
    }

    public ArrayList<Specialization> getSpecializationList() {
        return specializationList;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

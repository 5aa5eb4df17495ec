/*
 * Declares the back end's REST endpoints for Retrofit, which generates the implementation from the
 * annotations. Every method returns an RxJava Observable that performs the request when
 * subscribed. Paths resolve against ApiClient's base URL, POST bodies are JsonObjects the caller
 * assembles, and GET filters travel as query parameters.
 */
package app.api;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import app.model.CheckableItem;
import app.model.Doctor;
import app.model.Location;
import app.model.NamedItem;
import app.model.Principle;
import app.model.Product;
import app.model.Specialization;
import app.model.UserAccount;
import app.model.Visit;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every endpoint of the admin back end.
 */
public interface ApiService {

    // ======== Users ========
    @POST("api/user/login")
    Observable<UserAccount> login(@Body JsonObject body);

    /**
     * The reset endpoints answer with a raw JsonObject, so callers read whatever fields come back
     * themselves.
     */
    @POST("api/user/requestreset")
    Observable<JsonObject> requestPasswordReset(@Body JsonObject body);

    @POST("api/user/resetpassword")
    Observable<JsonObject> resetPassword(@Body JsonObject body);

    @POST("api/user/create")
    Observable<UserAccount> createUser(@Body JsonObject body);

    /**
     * Reps are typed as Principle, the same model DoctorsActivity keeps its creator filter options
     * in.
     */
    @GET("api/user/reps")
    Observable<ArrayList<Principle>> getReps();

    // ======== Specializations ========
    @POST("api/specialization/save")
    Observable<Boolean> saveSpecialization(@Body JsonObject body);

    /**
     * id is a String query value; Retrofit leaves out a query parameter whose value is null.
     */
    @GET("api/specialization/list")
    Observable<ArrayList<Specialization>> getSpecializations(@Query("id") String id);

    // ======== Principles and products ========
    @POST("api/principle/add")
    Observable<Boolean> addPrinciple(@Body JsonObject body);

    /**
     * Answers with CheckableItem rows, so each entry carries a checked flag with its id and name.
     */
    @GET("api/principle/list")
    Observable<ArrayList<CheckableItem>> getPrinciples(@Query("userId") int userId);

    @POST("api/product/add")
    Observable<Product> addProduct(@Body JsonObject body);

    @GET("api/product/list")
    Observable<ArrayList<Product>> getProducts(@Query("userId") int userId);

    /**
     * Filtered by repId rather than userId; assignProducts below posts the assignment as a JSON
     * body.
     */
    @GET("api/product/assigned")
    Observable<ArrayList<Product>> getAssignedProducts(@Query("repId") int repId);

    @POST("api/product/assign")
    Observable<Boolean> assignProducts(@Body JsonObject body);

    // ======== Doctors ========
    @GET("api/doctor/pending")
    Observable<ArrayList<Doctor>> getPendingDoctors();

    @GET("api/doctor/approved")
    Observable<ArrayList<Doctor>> getApprovedDoctors();

    /**
     * Saves answer with a raw JsonObject while assigns answer with a Boolean, so each caller
     * handles the result shape itself.
     */
    @POST("api/doctor/save")
    Observable<JsonObject> saveDoctor(@Body JsonObject body);

    @POST("api/doctor/assign")
    Observable<Boolean> assignDoctor(@Body JsonObject body);

    // ======== Locations ========
    @GET("api/location/pending")
    Observable<ArrayList<Location>> getPendingLocations();

    @GET("api/location/approved")
    Observable<ArrayList<Location>> getApprovedLocations();

    @POST("api/location/save")
    Observable<JsonObject> saveLocation(@Body JsonObject body);

    @GET("api/location/districts")
    Observable<ArrayList<NamedItem>> getDistricts();

    // ======== Visits ========
    @GET("api/visit/list")
    Observable<ArrayList<Visit>> getVisits(@Query("userId") int userId, @Query("month") int month,
                                           @Query("year") int year, @Query("search") String search);
}

/*
 * Does the network and list work behind the presenter: it checks connectivity, sends create and
 * load requests through the API service, and filters an in-memory list. Requests run on an IO
 * thread and report on the Android main thread. The subscriber objects write their results into
 * fields here before choosing which callback to call.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.content.Context;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import app.model.Specialization;
import app.api.ApiClient;
import app.api.ApiService;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SpecializationRepositoryImpl implements SpecializationRepository {
  /**
   * One service per repository, built from the shared API client.
   */
  ApiService api = ApiClient.getClient().create(ApiService.class);

  EncryptedPreferences session;

  /**
   * Written by LoadSubscriber.onNext and read at completion, so it holds the last loaded list.
   */
  ArrayList<Specialization> loadedSpecializations = new ArrayList<>();

  /**
   * Written by CreateSubscriber.onNext and read at completion. Starts as true.
   */
  Boolean createResult = true;

  @Override
  public void createSpecialization(Context context, String name, CreateCallback listener) {
    // Connectivity is checked before the name, so being offline with an empty name reports no
    // internet.
    if (!NetworkUtils.isOnline(context)) {
      listener.onCreateNoInternet();
    } else if (name.isEmpty() || name.equals("") || name == null) {
      listener.onValidationError("No Specialization");
    } else {
      EncryptedPreferences.Builder builder = new EncryptedPreferences.Builder(context);
      builder.withEncryptionPassword("PREFERENCES_PASSWORD");
      session = builder.build();
      // The creator id comes from the stored userID, or 0 when none is stored.
      int userId = session.getInt("userID", 0);
      JsonObject json = new JsonObject();
      json.addProperty("name", name);
      json.addProperty("CreatedByID", userId);
      try {
        // The catch covers exceptions thrown while building or subscribing. Failures during the
        // request arrive in CreateSubscriber.onError instead.
        api.saveSpecialization(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CreateSubscriber(this, listener, name));
      } catch (Exception e) {
        listener.onCreateError("Something went wrong, Please try again ", name);
      }
    }
  }

  @Override
  public void filterSpecializations(ArrayList<Specialization> specializations, String name, FilterCallback callback) {
    ArrayList<Specialization> filteredSpecs = new ArrayList<>();
    // Exact, case-sensitive name matches win: typing Cardiology returns only that entry, even if
    // Cardiology Advanced also exists.
    if (!specializations.isEmpty())
      for (Specialization specialization : specializations) {
        if (specialization.getName().equals(name))
          filteredSpecs.add(new Specialization(specialization.getId(),specialization.getName(),false));
      }
    // Runs only when nothing matched exactly. Empty text, or all in any case, returns the original
    // objects; any other text runs the prefix search, so with Dermatology and Cardiology, car
    // returns Cardiology. An empty input list always gives an empty result.
    if (filteredSpecs.isEmpty() &&!specializations.isEmpty()) {
      if(name.isEmpty() || name.equals("") || name.equalsIgnoreCase("all")){
        filteredSpecs.addAll(specializations);
      }else{
        for (Specialization specialization : specializations) {
          String storedName = specialization.getName();
          // the typed text is matched literally as a case-insensitive prefix
          Pattern p = Pattern.compile(Pattern.quote(name), Pattern.CASE_INSENSITIVE);
          Matcher m = p.matcher(storedName);
          if (m.lookingAt())
            filteredSpecs.add(new Specialization(specialization.getId(),specialization.getName(),false));
        }
      }
    }
    callback.onFiltered(filteredSpecs);
  }

  @Override
  public void loadSpecializations(Context context, ListCallback listener) {
    if (!NetworkUtils.isOnline(context)) {
      listener.onNoInternet();
    } else {
      try {
        // Fresh lists for each load, so reloading does not append to an earlier result.
        ArrayList<Specialization> specializations = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        api.getSpecializations("5050")
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new LoadSubscriber(this, listener, specializations, names));
      } catch (Exception e) {
        listener.onError("Something went wrong, Please try again");
      }
    }
  }

}

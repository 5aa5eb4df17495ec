/*
 * Turns the loaded visits into the data the visits screen shows. onNext stores the list in the
 * interactor's visits field, and onComplete reads it back and appends a copy of every visit to
 * visitsCopy. It then walks the visits again to build four lists of distinct filter entries, keyed
 * by doctor id, location id, product id and rep id, each with a parallel list of names. All lists
 * are supplied by the caller, filled in place and then handed to the callback. A failed request
 * reports onError with the original query.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Product;
import app.model.Visit;
import app.model.VisitProduct;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VisitsLoadObserver implements Observer<ArrayList<Visit>> {
    final VisitInteractorImpl model;
    final VisitsContract.VisitsLoadCallback callback;
    final int userId;
    final int month;
    final int year;
    final String search;
    /**
     * Receives one copy per loaded visit, appended after whatever it already holds.
     */
    final ArrayList visitsCopy;
    /**
     * Caller-supplied and never cleared here, so entries already present count as seen when
     * duplicates are skipped.
     */
    final ArrayList locations;
    final ArrayList locationNames;
    final ArrayList doctors;
    final ArrayList doctorNames;
    final ArrayList products;
    final ArrayList productNames;
    final ArrayList reps;
    final ArrayList repNames;

    VisitsLoadObserver(VisitInteractorImpl visitInteractorImpl, VisitsContract.VisitsLoadCallback visitsLoadCallback, int userId, int month, int year, String search, ArrayList visitsCopy, ArrayList locations, ArrayList locationNames, ArrayList doctors, ArrayList doctorNames, ArrayList products, ArrayList productNames, ArrayList reps, ArrayList repNames) {
        this.model = visitInteractorImpl;
        this.callback = visitsLoadCallback;
        this.userId = userId;
        this.month = month;
        this.year = year;
        this.search = search;
        this.visitsCopy = visitsCopy;
        this.locations = locations;
        this.locationNames = locationNames;
        this.doctors = doctors;
        this.doctorNames = doctorNames;
        this.products = products;
        this.productNames = productNames;
        this.reps = reps;
        this.repNames = repNames;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
        // An empty result ends here with onNoVisits only: no list is filled and no other callback
        // runs.
        if (this.model.visits.isEmpty()) {
            this.callback.onNoVisits();
            return;
        }
        for (int i = 0; i < this.model.visits.size(); i++) {
            Visit visit = this.model.visits.get(i);
            // Products are copied into new VisitProduct objects, so each copied visit has its own
            // product list and product objects, separate from those in model.visits.
            ArrayList productsCopy = new ArrayList();
            for (int j = 0; j < visit.getProducts().size(); j++) {
                VisitProduct visitProduct = visit.getProducts().get(j);
                productsCopy.add(new VisitProduct(visitProduct.getId(), visitProduct.getProductId(), visitProduct.getVisitId(), visitProduct.getProductName(), visitProduct.getImageUrl()));
            }
            // The copy passes false for the boolean argument before the image URL, whatever the
            // source visit held.
            this.visitsCopy.add(new Visit(visit.getId(), visit.getCode(), visit.getVisitNumber(), visit.getLocationId(), visit.getLocation(), visit.getDoctorId(), visit.getDoctorName(), visit.getRepId(), visit.getRepName(), visit.getComment(), visit.getVisitDate(), visit.getLatitude(), visit.getLongitude(), productsCopy, false, visit.getImageUrl(), visit.getSamples()));
        }
        // The full copied list is sent before any filter list is built.
        this.callback.onVisitsLoaded(this.visitsCopy);

        // Collect the distinct filter entries found in the loaded visits
        for (int i = 0; i < this.model.visits.size(); i++) {
            Visit visit = this.model.visits.get(i);
            // Entries are unique by id. For visits with doctor ids 7, 7 and 9, locations gains two
            // Doctor entries and locationNames gains two names. The empty-list branch adds
            // directly, with the same result as a failed search.
            if (!this.locations.isEmpty()) {
                boolean found = false;
                Iterator it = this.locations.iterator();
                while (it.hasNext()) {
                    if (((Doctor) it.next()).getId() == visit.getDoctorId()) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.locations.add(new Doctor(visit.getDoctorId(), visit.getDoctorName(), Boolean.valueOf(false)));
                    this.locationNames.add(visit.getDoctorName());
                }
            } else {
                this.locations.add(new Doctor(visit.getDoctorId(), visit.getDoctorName(), Boolean.valueOf(false)));
                this.locationNames.add(visit.getDoctorName());
            }
            // The doctors list stores Location objects keyed by the visit's location id and named
            // after its location; duplicates are skipped the same way.
            if (!this.doctors.isEmpty()) {
                boolean found = false;
                Iterator it = this.doctors.iterator();
                while (it.hasNext()) {
                    if (((Location) it.next()).getId() == visit.getLocationId()) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.doctors.add(new Location(visit.getLocationId(), visit.getLocation(), Boolean.valueOf(false)));
                    this.doctorNames.add(visit.getLocation());
                }
            } else {
                this.doctors.add(new Location(visit.getLocationId(), visit.getLocation(), Boolean.valueOf(false)));
                this.doctorNames.add(visit.getLocation());
            }
            // Every product line of every visit is checked, so a product that appears in many
            // visits is still added only once.
            for (int j = 0; j < visit.getProducts().size(); j++) {
                VisitProduct product = visit.getProducts().get(j);
                if (!this.products.isEmpty()) {
                    boolean found = false;
                    Iterator it = this.products.iterator();
                    while (it.hasNext()) {
                        if (((Product) it.next()).getId() == product.getProductId()) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        this.products.add(new Product(product.getProductId(), product.getProductName(), Boolean.valueOf(false)));
                        this.productNames.add(product.getProductName());
                    }
                } else {
                    this.products.add(new Product(product.getProductId(), product.getProductName(), Boolean.valueOf(false)));
                    this.productNames.add(product.getProductName());
                }
            }
            // Reps are deduplicated by rep id.
            if (!this.reps.isEmpty()) {
                boolean found = false;
                Iterator it = this.reps.iterator();
                while (it.hasNext()) {
                    if (((Principle) it.next()).getId() == visit.getRepId()) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.reps.add(new Principle(visit.getRepId(), visit.getRepName(), false));
                    this.repNames.add(visit.getRepName());
                }
            } else {
                this.reps.add(new Principle(visit.getRepId(), visit.getRepName(), false));
                this.repNames.add(visit.getRepName());
            }
        }
        // All entity lists are reported before any name list. Each name list matches its entity
        // list index for index, provided both started out aligned.
        this.callback.onLocationsLoaded(this.locations);
        this.callback.onDoctorsLoaded(this.doctors);
       
        this.callback.onProductsLoaded(this.products);
        this.callback.onRepsLoaded(this.reps);
        this.callback.onLocationNamesLoaded(this.locationNames);
        this.callback.onDoctorNamesLoaded(this.doctorNames);
        this.callback.onProductNamesLoaded(this.productNames);
        this.callback.onRepNamesLoaded(this.repNames);
    }

    @Override
    public void onError(Throwable e) {
        // Passes back the failing query's user, month, year and search; the throwable itself is
        // not forwarded.
        this.callback.onError("Something went wrong, Please try again", this.userId, this.month, this.year, this.search);
    }

    @Override
    public void onNext(ArrayList<Visit> visits) {
        // Only the latest emission is kept. onComplete works on whatever this field holds when the
        // stream completes.
        this.model.visits = visits;
    }
}

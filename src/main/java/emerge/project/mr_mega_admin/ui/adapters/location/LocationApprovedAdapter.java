/*
 * Shows approved locations in a RecyclerView, each row with the creator's name, the location name,
 * the address and a map with one marker. Each new holder starts its MapView and asks for the map
 * asynchronously. onBindViewHolder stores the row's Location on the holder, and onMapReady draws
 * from that stored item, both when the map first arrives and on later binds. The adapter keeps
 * every created MapView so the host can forward lifecycle calls to all of them.
 */
package emerge.project.mr_mega_admin.ui.adapters.location;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import app.model.Location;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationPresenter;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationUserActions;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationScreenView;

import java.util.ArrayList;

/**
 * Lists approved locations with a map in each row. Clicking a row hands that location to the
 * presenter's editApprovedLocation.
 */
public class LocationApprovedAdapter extends RecyclerView.Adapter<LocationApprovedAdapter.MyViewHolder> {

    Context context;
    ArrayList<Location> items;
    LocationUserActions presenter;
    /**
     * Gets one entry for each holder created; the four lifecycle methods below walk all of them.
     */
    ArrayList<MapView> mapViews = new ArrayList<>();

    public LocationApprovedAdapter(Context context, ArrayList<Location> items, LocationScreenView screenView) {
        this.context = context;
        this.items = items;
        // Each adapter builds its own presenter around the given screen view, and click listeners
        // reach it through this field.
        this.presenter = new LocationPresenter(screenView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(MyViewHolder holder) {
    }

    /**
     * These four methods only forward calls; the host must call them in step with its own
     * lifecycle for the maps to resume, pause and free resources.
     */
    public void onResume() {
        for (MapView mapView : mapViews) mapView.onResume();
    }

    public void onPause() {
        for (MapView mapView : mapViews) mapView.onPause();
    }

    public void onDestroy() {
        for (MapView mapView : mapViews) mapView.onDestroy();
    }

    public void onLowMemory() {
        for (MapView mapView : mapViews) mapView.onLowMemory();
    }

    @Override
    public void onBindViewHolder(LocationApprovedAdapter.MyViewHolder holder, int position) {
        Location item = items.get(position);
        holder.textviewRep.setText(item.getCreatedByName());
        holder.textviewLocation.setText(item.getName());
        holder.textviewAddress.setText(item.getAddress());
        holder.item = item;
        // If the map has already loaded, as on a reused holder, it is redrawn at once for the new
        // item; otherwise the pending getMapAsync callback draws it when it arrives.
        if (holder.googleMap != null) holder.onMapReady(holder.googleMap);

        holder.relativeLayourMain.setOnClickListener(new LocationApprovedClickListener(this, item));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_locations_approved, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        MapView mapView;
        RelativeLayout relativeLayourMain;
        TextView textviewRep;
        TextView textviewLocation;
        TextView textviewAddress;
        GoogleMap googleMap;
        Location item;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (mapView != null) {
                // The map is created with no saved state and resumed straight away, so it renders
                // without waiting for the host to call onResume.
                mapView.onCreate(null);
                mapView.onResume();
                mapViews.add(mapView);
                mapView.getMapAsync(this);
            }
        }

        @Override
        public void onMapReady(GoogleMap map) {
            MapsInitializer.initialize(context);
            googleMap = map;
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map));
            // Each holder shows the item it was last bound to
            LatLng latLng = new LatLng(item.getLatitude(),
                    item.getLongitude());
            // Clearing first removes the marker left from the item this holder showed before, so a
            // reused row shows one marker; zoom 15 frames the point at about street level.
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(latLng).title(""));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }

    }
}

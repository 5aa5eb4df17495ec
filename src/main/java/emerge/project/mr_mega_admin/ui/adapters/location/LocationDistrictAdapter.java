/*
 * Supplies spinner rows for a list of districts, each row being one text view with the district's
 * name, and reuses the passed-in row view when there is one.
 */
package emerge.project.mr_mega_admin.ui.adapters.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.model.NamedItem;

import emerge.project.mr_mega_admin.R;

import java.util.ArrayList;

public class LocationDistrictAdapter extends BaseAdapter {
    Context context;
    ArrayList<NamedItem> districts;
    TextView textViewDistrict;

    public LocationDistrictAdapter(Context context, ArrayList<NamedItem> districts){
        this.context = context;
        this.districts = districts;
    }

    @Override
    public int getCount() {
        return districts.size();
    }

    @Override
    public Object getItem(int i) {
        return districts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so rows can be told apart only by position.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.spinner_distric_item, null);
        }
        // Binding on every call points the single textViewDistrict field at this row's text view,
        // so the text has to be set here, before the next call rebinds the field.
        ButterKnife.bind(this, view);

        textViewDistrict.setText(districts.get(i).getName());
        return view;
    }
}

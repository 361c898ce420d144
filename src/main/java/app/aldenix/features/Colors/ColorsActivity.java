/*
 * Shows the color catalog as a three-column grid grouped by swatch. On start the activity asks
 * ColorsPresenter for colors. The presenter answers with setColors after a fetch and save, with
 * setColorsNoConnection after a non-HTTP failure, or with logout on a 401. Both list callbacks
 * flatten the swatches stored in Realm into one list of headers and colors for ColorsAdapter,
 * whose view types also set the span sizes.
 */
package app.aldenix.features.Colors;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aldenix.R;
import app.aldenix.app.App;
import app.aldenix.base.BaseActivity;
import app.aldenix.data.models.ColorChart;
import app.aldenix.data.models.Swatch;
import app.aldenix.data.realm.RealmHelper;
import app.aldenix.features.Navigator;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.LinkedList;
import java.util.List;

public class ColorsActivity extends BaseActivity<ColorsPresenter> implements ColorsContract.View {

    List<Swatch> swatchesAll;
    ColorChart[] mDataSet;
    RelativeLayout mRelativeLayout;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * These constants must equal ColorsAdapter's view-type values, because the span lookup
     * compares against them.
     */
    private final int COLOR = 0;
    private final int CATEGORY = 1;

    @Override
    protected void initEventAndData() {
        mRecyclerView = findViewById(R.id.recycler_view);
        // The callbacks build the layout manager and adapter from mContext, so it must be set
        // before getColors.
        mContext = this;
        mPresenter.getColors();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    public void onClickCancel(View view) {
        finish();
    }

    @Override
    public void setColors(List<Swatch> swatches) {
        List<Object> dataSet = new LinkedList<>();
        RealmHelper realmHelper = App.getAppComponent().realmHelper();
        // Rows come from the swatches stored in Realm, not from the argument; the presenter saves
        // the fetched list before calling here.
        swatchesAll = realmHelper.getSwatch();
        // Each swatch is followed by its charts. For example, swatch A with colors a1 and a2, then
        // swatch B with b1, gives [A, a1, a2, B, b1].
        for (Swatch swatch : swatchesAll) {
            dataSet.add(swatch);
            for (ColorChart colorChart : swatch.colorCharts)
                dataSet.add(colorChart);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        // mAdapter is assigned below, but the lookup only runs after setAdapter. For [A, a1, a2,
        // B, b1], A fills the row, a1 and a2 take one cell each, and B cannot fit in the one cell
        // left, so it starts a new row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Category headers span the full row, colors take one cell.
                return (mAdapter.getItemViewType(position) != COLOR) ? 3 : 1;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ColorsAdapter(mContext, dataSet);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setColorsNoConnection() {
        // Builds the grid exactly as setColors does, from whatever Realm already holds.
        List<Object> dataSet = new LinkedList<>();
        RealmHelper realmHelper = App.getAppComponent().realmHelper();
        swatchesAll = realmHelper.getSwatch();
        for (Swatch swatch : swatchesAll) {
            dataSet.add(swatch);
            for (ColorChart colorChart : swatch.colorCharts)
                dataSet.add(colorChart);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Category headers span the full row, colors take one cell.
                return (mAdapter.getItemViewType(position) != COLOR) ? 3 : 1;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ColorsAdapter(mContext, dataSet);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void logout() {
        // Removes the saved user and the stored token, rebuilds the Retrofit instance, opens the
        // view from Navigator.openOpenView, and then ends this screen.
        Prefs.remove("user");
        App.getAppComponent().realmHelper().deleteToken();
        App.initRetrofitInstance();
        Navigator.openOpenView(this);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_colors;
    }
}

/*
 * Shows a single-column list of categories. On setup it asks the injected presenter to load
 * categories. The presenter calls back either setCategories with the fetched list or
 * setCategoriesNoConnection, which reads the stored copy through the app component's realm helper.
 * Both callbacks copy the categories into an Object list, install a one-span grid layout and set a
 * fresh CategoryAdapter.
 */
package app.aldenix.features.Category;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aldenix.R;
import app.aldenix.app.App;
import app.aldenix.base.BaseActivity;
import app.aldenix.data.models.Category;

import java.util.LinkedList;
import java.util.List;

public class CategoryActivity extends BaseActivity<CategoryPresenter> implements CategoryContract.View {

    List<Category> categoriesAll;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;

    @Override
    protected void initEventAndData() {
        mRecyclerView = findViewById(R.id.recycler_view);
        // Assigned before the load starts because both callbacks pass mContext to the layout
        // manager and the adapter.
        mContext = this;
        mPresenter.getCategories();
    }

    @Override
    public void setCategories(List<Category> categories) {
        categoriesAll = categories;
        // The adapter takes List<Object>, so each Category is copied into a new list; binding
        // casts every element back to Category.
        List<Object> res = new LinkedList<>();
        for (Category c : categoriesAll) {
            res.add(c);
        }
        // With one span and every item spanning 1, each row holds exactly one item, so the grid
        // behaves as a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new CategoryAdapter(mContext, res);
        // Each call installs a new adapter instead of updating the old one, so a second load fully
        // replaces what is shown.
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setCategoriesNoConnection() {
        List<Object> res = new LinkedList<>();
        // Fall back to the categories stored locally
        categoriesAll = App.getAppComponent().realmHelper().getCategories();
        // Same list building as setCategories, only with the locally stored categories as the
        // source.
        for (Category c : categoriesAll) {
            res.add(c);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new CategoryAdapter(mContext, res);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onClickCancel(View view) {
        finish();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component, which uses
        // CategoryActivity_MembersInjector.
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_categorie;
    }

}

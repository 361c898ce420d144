/*
 * Binds categories to cards that show the name, the number of videos followed by " vidéos", and an
 * image that Glide loads from the category's picture. Tapping a card's inner layout opens the
 * video screen for that category's id through Navigator. The list is typed Object, but every
 * element is cast to Category when bound.
 */
package app.aldenix.features.Category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.aldenix.R;
import app.aldenix.data.models.Category;
import app.aldenix.features.Navigator;

import com.bumptech.glide.Glide;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as given, not copied; every element must be a Category or
     * onBindViewHolder throws ClassCastException.
     */
    private List<Object> mDataSet;
    private Context mContext;

    public CategoryAdapter(Context context, List<Object> dataSet) {
        mDataSet = dataSet;
        mContext = context;
    }

    // Provide a reference to the views for each data item
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public TextView mVideoNumber;
        public LinearLayout mLinearLayout;
        public ImageView mImageView;

        /**
         * Looks up the four child views once per inflated card, so binding reuses them instead of
         * searching the view tree again.
         */
        public ViewHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.title);
            mVideoNumber = view.findViewById(R.id.videos_number);
            mLinearLayout = view.findViewById(R.id.ll);
            mImageView = view.findViewById(R.id.image_category);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View v;
        // The parent is passed with attach set to false so the layout params come from the parent
        // while the RecyclerView attaches the view itself.
        v = LayoutInflater.from(mContext)
                .inflate(R.layout.video_category_view, parent, false);

        ViewHolder vh = new ViewHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final Category category = (Category) mDataSet.get(position);
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        viewHolder.mTextView.setText(category.name);
        // category.videos must be non-null; for example a category with 3 videos shows "3 vidéos".
        viewHolder.mVideoNumber.setText(category.videos.size() + " vidéos");
        // A new listener on each bind captures the category now at this position, so recycled
        // cards open the right category; the id becomes a string because openVideoView sends it as
        // a string extra.
        viewHolder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openVideoView(mContext, String.valueOf(category.id));
            }
        });
        // Glide loads asynchronously into the reused ImageView, so a recycled card shows this
        // category's picture once the request completes.
        Glide.with(mContext).load(category.picture).into(viewHolder.mImageView);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count is the size of the list given at construction.
        return mDataSet.size();
    }
}

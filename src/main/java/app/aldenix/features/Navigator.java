/*
 * Static helpers that start each screen with an explicit Intent from the given context. Most only
 * start the target activity. Three pass one string extra under a key that the receiving activity
 * must read with the same name, and the dashboard route starts a fresh task.
 */
package app.aldenix.features;

import android.content.Context;
import android.content.Intent;

import app.aldenix.features.Category.CategoryActivity;
import app.aldenix.features.ColorInfo.ColorInfoActivity;
import app.aldenix.features.Colors.ColorsActivity;
import app.aldenix.features.Dashboard.DashboardActivity;
import app.aldenix.features.Map.MapActivity;
import app.aldenix.features.Open.OpenActivity;
import app.aldenix.features.Pump.PumpActivity;
import app.aldenix.features.SignIn.SignInActivity;
import app.aldenix.features.Video.StreamingVideoActivity;
import app.aldenix.features.Video.VideoActivity;
import app.aldenix.features.treatment.TreatmentActivity;

public class Navigator {
    public static void openOpenView(Context context) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which
        // only openDashboardView adds, so the other helpers need an Activity context.
        Intent intent = new Intent(context, OpenActivity.class);
        context.startActivity(intent);
    }

    public static void openDashboardView(Context context) {
        Intent intent = new Intent(context, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TASK together with NEW_TASK clears the existing task, so the dashboard becomes its
        // only activity and Back leaves the app instead of returning to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openSignInView(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        context.startActivity(intent);
    }

    public static void openMapView(Context context) {
        Intent intent = new Intent(context, MapActivity.class);
        context.startActivity(intent);
    }

    public static void openColorsView(Context context) {
        Intent intent = new Intent(context, ColorsActivity.class);
        context.startActivity(intent);
    }

    public static void openCategoriesView(Context context) {
        Intent intent = new Intent(context, CategoryActivity.class);
        context.startActivity(intent);
    }

    public static void openVideoView(Context context, String category) {
        Intent intent = new Intent(context, VideoActivity.class);
        // Carries the category id as a string, as passed from CategoryAdapter, under the key
        // "video_category".
        intent.putExtra("video_category", category);
        context.startActivity(intent);
    }

    public static void openColorInfoView(Context context, String couleur) {
        Intent intent = new Intent(context, ColorInfoActivity.class);
        // The value travels under the key "color", which ColorInfoActivity must read with that
        // exact name.
        intent.putExtra("color", couleur);
        context.startActivity(intent);
    }

    public static void openPumpView(Context context) {
        Intent intent = new Intent(context, PumpActivity.class);
        context.startActivity(intent);
    }

    public static void openStreamingVideo(Context context, String url) {
        Intent intent = new Intent(context, StreamingVideoActivity.class);
        // The URL travels under the key "video_url_streaming".
        intent.putExtra("video_url_streaming", url);
        context.startActivity(intent);
    }

    public static void openTreatmentView(Context context) {
        Intent intent = new Intent(context, TreatmentActivity.class);
        context.startActivity(intent);
    }
}

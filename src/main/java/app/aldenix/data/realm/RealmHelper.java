/*
 * Wraps one local Realm database for the app. The constructor opens it, the save methods replace
 * whole tables of downloaded data, and the getters read rows back as detached copies. Because
 * every read goes through copyFromRealm, callers get plain objects that outlive the Realm and
 * never update themselves. The one Realm instance is kept in a field, and Realm instances belong
 * to the thread that opened them, so call every method on the thread that built this helper.
 */
package app.aldenix.data.realm;

import android.content.Context;

import app.aldenix.data.models.Category;
import app.aldenix.data.models.ColorChart;
import app.aldenix.data.models.Concession;
import app.aldenix.data.models.Swatch;
import app.aldenix.data.models.Token;
import app.aldenix.data.models.User;
import app.aldenix.data.models.Video;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class RealmHelper {

    private static final String DB_NAME = "aldenix.realm";

    private Realm realm;

    public RealmHelper(Context context) {
        // Realm.init must run before any configuration is built or any instance is opened.
        Realm.init(context);
        // The schema is at version 0 with deleteRealmIfMigrationNeeded. If the model classes
        // change, the stored file is wiped and recreated rather than migrated, so all cached data
        // and the saved token are lost.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(DB_NAME)
                .schemaVersion(0)
                .deleteRealmIfMigrationNeeded()
                .build();
        realm = Realm.getInstance(config);
    }

    public Realm getRealm() {
        return realm;
    }

    public void deleteAll(){
        realm.executeTransaction( r ->
                r.deleteAll());
    }
    public User getUser() {
        // Returns a detached copy of the first stored User, or null when the table is empty.
        User user = realm.where(User.class).findFirst();
        if (user != null) {
            return realm.copyFromRealm(user);
        }
        return user;
    }

    public Token getToken(){
        Token token = realm.where(Token.class).findFirst();

        if (token != null) {
            return realm.copyFromRealm(token);
        }
        return null;
    }

    public void deleteToken() {
        realm.executeTransaction(r ->
                r.where(Token.class).findAll().deleteAllFromRealm());
    }
    /**
     * Old color charts are cleared and the new list is written in two separate transactions. A
     * reader between them sees an empty table, and if the write fails the old rows are already
     * gone.
     */
    public void SaveColors(List<ColorChart> list){
        realm.executeTransaction( r -> r.where(ColorChart.class).findAll().deleteAllFromRealm());
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(list));
    }

    public void SaveSwatches(List<Swatch> list){
        realm.executeTransaction( r -> r.where(Swatch.class).findAll().deleteAllFromRealm());
        // Saving swatches also empties the ColorChart table, so when both are needed, call
        // SaveColors after SaveSwatches.
        realm.executeTransaction( r -> r.where(ColorChart.class).findAll().deleteAllFromRealm());
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(list));
    }

    public ColorChart getColor(int id){
        ColorChart c = realm.where(ColorChart.class).equalTo("id",id).findFirst();
        if (c != null) {
            return realm.copyFromRealm(c);
        }
        return null;
    }

    public List<Swatch> getSwatch(){
        RealmResults<Swatch> c = realm.where(Swatch.class).findAll();
        if (c != null) {
            return realm.copyFromRealm(c);
        }
        return null;
    }

    public List<Category> getCategories(){
        RealmResults<Category> c = realm.where(Category.class).findAll();
        if (c != null) {
            return realm.copyFromRealm(c);
        }
        return null;
    }

    public List<Video> getVideos(int catid){
        Category c = realm.where(Category.class).equalTo("id",catid).findFirst();
        if (c != null) {
            // Copies the matched category together with its related videos and returns the copy's
            // video list. Returns null when no category has this id.
            return realm.copyFromRealm(c).getVideos();
        }
        return null;
    }

    public List<ColorChart> getColor(){
        // Color charts come back sorted by their "order" field, lowest first.
        RealmResults<ColorChart> c = realm.where(ColorChart.class).sort("order",Sort.ASCENDING).findAll();
        if (c != null) {
            return realm.copyFromRealm(c);
        }
        return null;
    }

    public void SaveConcessions(List<Concession> list){
        realm.executeTransaction( r -> r.where(Concession.class).findAll().deleteAllFromRealm());
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(list));
    }

    public void SaveCategories(List<Category> list){
        realm.executeTransaction( r -> r.where(Category.class).findAll().deleteAllFromRealm());
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(list));
    }

    public List<Concession> getConcessions(){
        RealmResults<Concession> c = realm.where(Concession.class).findAll();
        if (c != null) {
            return realm.copyFromRealm(c);
        }
        return null;
    }

    public void createOrUpdateToken(Token token) {
        realm.executeTransaction(r -> r.insertOrUpdate(token));
    }
}

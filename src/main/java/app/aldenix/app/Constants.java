/*
 * Shared constants: distance limits, image base addresses, keys for card types, subscription
 * types, stored values and query filters, a fallback coordinate, and two lookup tables keyed by
 * the same four category slugs. Apart from one mutable string, every field is a compile-time or
 * final value.
 */
package app.aldenix.app;

import java.util.HashMap;
import java.util.Map;

public class Constants {
    public static final int SEARCH_DISTANCE = 30000;  // 30 Km
    public static final int VALIDATION_DISTANCE = 1000;  // 1 Km

    public static final  String YOUTUBE_ID  = "Pn2RA_g0cA4";
    public static final  String IMG_URL = "https://partners.example/img/partnerWeb/";

    public static final String WEB_ADVANTAGES_IMG_URL = "https://partners.example/img/webAdvantage/photo_4_3/";


    /**
     * These three card keys appear alongside the three subscription type strings below, but
     * nothing in this class ties each card key to a particular subscription type.
     */
    public static final  String LOCAL_OFFERS_CARD   = "local_offers_card";
    public static final  String FULL_ACCESS_CARD    = "full_access_card";
    public static final  String CLASSIC_CARD        = "classic_card";

    public static final String ESSENTIAL_SUB  = "type_local_offers";
    public static final String CLASSIC_SUB = "type_liberty";
    public static final String PREMIUM_SUB = "type_premium";

    public static final String TITLE_KEY = "title";

    public static final  String COLOR            = "color";

    public static final  String ACCOMODATION_PARTNERS            = "accomodation_partners";

    public static final  String USER            = "user";
    public static final  String GUARD_DATE      = "guard_date";

    public static final  String LAST_LATITUDE   = "last_latitude";
    public static final  String LAST_LONGITUDE  = "last_longitude";

    /**
     * Unlike every other field here, this one is not final, so any code can reassign it at run
     * time.
     */
    public static String PUMP_VALUE = "";

    /**
     * The latitude and longitude are given in decimal degrees and are kept as a pair of separate
     * fields.
     */
    public static final double DEFAULT_LATITUDE = 42.6976;
    public static final double DEFAULT_LONGITUDE = 2.8954;

    public static final String MALE = "mr";
    public static final String FEMALE = "mrs";

    public static final String LAUNCH_DATES = "launch_dates";

    public static final String REALM_CATEGORY_KEY  = "category_id";
    public static final String REALM_LIMIT_KEY     = "limit";
    public static final String REALM_FAV_KEY       = "fav";


    public static final String VIDEOCATEGORY  = "video_category";
    public static final String VIDEOURLSTREAMING  = "video_url_streaming";

    public static final String SP_FAILED_VALIDATIONS  = "failed_validations";
    public static final String SP_FAILED_VALIDATIONS_RATES  = "failed_validations_rates";

    public static final String MAP_CONFIG  = "map_config";

    public static final String FILTER_KEY  = "filters";
    public static final String POSITION_KEY  = "position";

    /**
     * The map is filled with an anonymous HashMap subclass using an instance initializer. Only the
     * reference is final, so entries can still be added or changed. The ids are stored as strings;
     * for example, "accomodation" looks up "7".
     */
    public static final Map<String, String> urlPartnersCategoriesIds = new HashMap<String, String>() {
        {
            put("restaurant", "1");
            put("business", "3");
            put("leisure", "5");
            put("accomodation", "7");
        }
    };

    /**
     * It uses the same four slug keys as urlPartnersCategoriesIds, so one slug gives both an id
     * and a display label. For example, "leisure" gives "5" there and "Loisirs" here.
     */
    public static final Map<String, String> urlPartnersCategories = new HashMap<String, String>() {
        {
            put("restaurant", "Restaurants");
            put("business", "Commerces");
            put("leisure", "Loisirs");
            put("accomodation","Hébergements");
        }
    };

}

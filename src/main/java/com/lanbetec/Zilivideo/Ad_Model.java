/*
 * Holds every ad setting as a plain String, with no parsing and no checks. The values are unit ids
 * for each network, a quiz link and per-place choice fields; in the tests these take network names
 * such as admob, fb and qureka, or off. The tests put one instance into Splash.ad_models and read
 * entry 0 back. They often set the public fields directly, so the setters are only one way to fill
 * an instance.
 */
package com.lanbetec.Zilivideo;

/**
 * One ad configuration, as Splash reads it from Remote Config.
 */
public class Ad_Model {
    /**
     * No field has a default value, so a setting that was never read or set stays null.
     */
    public String admob_appid;
    public String admob_splash_interid;
    public String admob_interid;
    public String admob_nativeid;
    public String admob_bannerid;
    public String check_appopenad;
    public String appopenad_id;
    public String qureka_url;
    public String check_qureka_btn;
    /**
     * In FirstActivityTest, qureka shows the quiz banner card, admob or fb puts that network's
     * AdView into its container, and off picks neither.
     */
    public String check_ad_banner;
    public String check_ad_native;
    /**
     * SplashTest writes a config key spelled exactly this way and expects the value to land here,
     * so the field name must stay in step with that key.
     */
    public String chaeck_ad_splash;
    /**
     * FirstActivityTest expects back to open the entry screen whatever this holds: admob, off, or
     * no config at all.
     */
    public String check_ad_start_inter;
    public String check_ad_myvideo_inter;
    public String check_ad_create_inter;
    public String check_ad_save_inter;
    public String check_ad_home_inter;
    public String fb_inter1;
    public String fb_native_banner1;
    public String fb_banner1;

    /**
     * Every setter here only assigns, and it accepts null or an empty string without a check.
     */
    public void setAdmob_appid(String admob_appid) {
        this.admob_appid = admob_appid;
    }

    public void setAdmob_splash_interid(String admob_splash_interid) {
        this.admob_splash_interid = admob_splash_interid;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setCheck_appopenad(String check_appopenad) {
        this.check_appopenad = check_appopenad;
    }

    public void setAppopenad_id(String appopenad_id) {
        this.appopenad_id = appopenad_id;
    }

    public void setQureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    public void setCheck_qureka_btn(String check_qureka_btn) {
        this.check_qureka_btn = check_qureka_btn;
    }

    public void setCheck_ad_banner(String check_ad_banner) {
        this.check_ad_banner = check_ad_banner;
    }

    public void setCheck_ad_native(String check_ad_native) {
        this.check_ad_native = check_ad_native;
    }

    public void setChaeck_ad_splash(String chaeck_ad_splash) {
        this.chaeck_ad_splash = chaeck_ad_splash;
    }

    public void setCheck_ad_start_inter(String check_ad_start_inter) {
        this.check_ad_start_inter = check_ad_start_inter;
    }

    public void setCheck_ad_myvideo_inter(String check_ad_myvideo_inter) {
        this.check_ad_myvideo_inter = check_ad_myvideo_inter;
    }

    public void setCheck_ad_create_inter(String check_ad_create_inter) {
        this.check_ad_create_inter = check_ad_create_inter;
    }

    public void setCheck_ad_save_inter(String check_ad_save_inter) {
        this.check_ad_save_inter = check_ad_save_inter;
    }

    public void setCheck_ad_home_inter(String check_ad_home_inter) {
        this.check_ad_home_inter = check_ad_home_inter;
    }

    public void setFb_inter1(String fb_inter1) {
        this.fb_inter1 = fb_inter1;
    }

    public void setFb_native_banner1(String fb_native_banner1) {
        this.fb_native_banner1 = fb_native_banner1;
    }

    public void setFb_banner1(String fb_banner1) {
        this.fb_banner1 = fb_banner1;
    }
}

/*
 * Models one selectable group of tabla tracks: a display name, a selected flag and an ordered list
 * of TablaTrackBean entries. Each entry pairs a raw audio resource id with a label. The static
 * getTablaBeanList builds the fixed catalogue of twenty groups in display order, each with exactly
 * four tracks, and marks only the first group as selected. TablaAdapter shows the groups in that
 * order and reads isSelected to show or hide each row's marker, so the order here also decides
 * which groups fall into the adapter's first five black rows.
 */
package com.zalrinor.bean;

import com.zalrinor.R;

import java.util.ArrayList;

public class TablaBean {
    /**
     * Holds the list exactly as passed to the setter, with no copy. Later changes to that list
     * show through the getter, and the field stays null until the setter is called.
     */
    private ArrayList<TablaTrackBean> tablaTrackBeans;
    private String name;
    /**
     * Defaults to false, but getTablaBeanList sets it explicitly on every group it builds.
     */
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<TablaTrackBean> getTablaTrackBeans() {
        return tablaTrackBeans;
    }

    public void setTablaTrackBeans(ArrayList<TablaTrackBean> tablaTrackBeans) {
        this.tablaTrackBeans = tablaTrackBeans;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns a newly built list on every call, so flags changed on one result do not carry into
     * the next. Each block repeats the same steps: a fresh track list, a fresh group and a fresh
     * first track. It then sets the group name and flag, adds four tracks, attaches the list and
     * appends the group.
     */
    public static ArrayList<TablaBean> getTablaBeanList() {

        ArrayList<TablaBean> tablaBeans = new ArrayList<TablaBean>();
        // These two locals are reassigned at the start of every block, so no list or track object
        // is shared between groups.
        ArrayList<TablaTrackBean> tablaTrackBeans;
        TablaTrackBean tablaTrackBean;

        // 1. Dadra Willembit
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // The first group is declared here, and each later block reuses this variable for a new
        // object.
        TablaBean tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Dadra Willembit");
        // This is the only group built with the flag set. Until a caller changes the flags, the
        // adapter shows the marker on row 0 only.
        tablaBean.setSelected(true);

        tablaTrackBean.setTrack(R.raw.dwb_50);
        // The label holds a line break, so it displays on two lines: the prefix above the number.
        tablaTrackBean.setName("Dwb\n50");
        tablaTrackBeans.add(tablaTrackBean);

        // A new object is required for every entry. Reusing the previous one would add the same
        // object twice and overwrite its resource and label.
        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dwb_60);
        tablaTrackBean.setName("Dwb\n60");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dwb_70);
        tablaTrackBean.setName("Dwb\n70");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dwb_80);
        tablaTrackBean.setName("Dwb\n80");
        tablaTrackBeans.add(tablaTrackBean);

        // Because the group stores the list by reference, tracks added after this call would still
        // reach it.
        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        // Append order is display order, so this group ends up at index 0 of the result.
        tablaBeans.add(tablaBean);

        // 2.Waltz
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // This group lands at index 1. Its four tracks step by five, from waltz_50 to waltz_65,
        // while the first group stepped by ten from 50 to 80.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Waltz");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.waltz_50);
        tablaTrackBean.setName("Waltz\n50");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.waltz_55);
        tablaTrackBean.setName("Waltz\n55");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.waltz_60);
        tablaTrackBean.setName("Waltz\n60");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.waltz_65);
        tablaTrackBean.setName("Waltz\n65");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 3. Dadra Medium 1
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 2. This group and the next split the dm resources between them: this one takes
        // dm_60 to dm_75 and the next takes dm_80 to dm_95, so no resource appears in both.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Dadra Medium 1");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.dm_60);
        tablaTrackBean.setName("DM\n60");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dm_65);
        tablaTrackBean.setName("DM\n65");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dm_70);
        tablaTrackBean.setName("DM\n70");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dm_75);
        tablaTrackBean.setName("DM\n75");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);


        // 4. Dadra Medium 2
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 3. It continues the dm series where the previous group stopped, so its labels read
        // DM 80 through DM 95.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Dadra Medium 2");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.dm_80);
        tablaTrackBean.setName("DM\n80");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dm_85);
        tablaTrackBean.setName("DM\n85");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dm_90);
        tablaTrackBean.setName("DM\n90");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dm_95);
        tablaTrackBean.setName("DM\n95");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 5. Dadra Mast
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 4, the last group inside the adapter's first five rows, so its name is drawn in
        // black. Its resources run from dd_100 to dd_130 in steps of ten.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Dadra Mast");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.dd_100);
        tablaTrackBean.setName("DD\n100");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dd_110);
        tablaTrackBean.setName("DD\n110");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dd_120);
        tablaTrackBean.setName("DD\n120");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dd_130);
        tablaTrackBean.setName("DD\n130");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 6. Dadra Folk1
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 5, the first group drawn in gray. It takes dh_50 to dh_65 in steps of five.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Dadra Folk1");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.dh_50);
        tablaTrackBean.setName("Dh\n50");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dh_55);
        tablaTrackBean.setName("Dh\n55");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dh_60);
        tablaTrackBean.setName("Dh\n60");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dh_65);
        tablaTrackBean.setName("Dh\n65");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 7. Dadra Folk2
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Dadra Folk2");
        tablaBean.setSelected(false);

        // This label has no line break, so it shows on one line. The fourth label below behaves
        // the same way, while the middle two entries keep the two-line form.
        tablaTrackBean.setTrack(R.raw.dd_east);
        tablaTrackBean.setName("DDeast");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.ddeast_1);
        tablaTrackBean.setName("DDeast\n1");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.ddeast_2);
        tablaTrackBean.setName("DDeast\n2");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        // This entry shares the dd prefix with the Dadra Mast resources but is a separate resource
        // from that numbered series.
        tablaTrackBean.setTrack(R.raw.dd_west);
        tablaTrackBean.setName("DDWest");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 8. Dadra pashto
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 7. It takes dpsh_65 to dpsh_95 in steps of ten.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Dadra pashto");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.dpsh_65);
        tablaTrackBean.setName("Dpsh\n65");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dpsh_75);
        tablaTrackBean.setName("Dpsh\n75");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dpsh_85);
        tablaTrackBean.setName("Dpsh\n85");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.dpsh_95);
        tablaTrackBean.setName("Dpsh\n95");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 9. Kehrwa ghazal
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 8. This group and the next share the kw resources: this one uses kw_65 to kw_80,
        // the next kw_90 to kw_105. No kw_85 is referenced anywhere in this method.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Kehrwa ghazal");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.kw_65);
        tablaTrackBean.setName("Kw\n65");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.kw_70);
        tablaTrackBean.setName("Kw\n70");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.kw_75);
        tablaTrackBean.setName("Kw\n75");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.kw_80);
        tablaTrackBean.setName("Kw\n80");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 10. Kehrwa Light
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 9. Its last two labels, Kw 100 and Kw 105, carry three digits after the line
        // break, unlike the earlier entries.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Kehrwa Light");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.kw_90);
        tablaTrackBean.setName("Kw\n90");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.kw_95);
        tablaTrackBean.setName("Kw\n95");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.kw_100);
        tablaTrackBean.setName("Kw\n100");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.kw_105);
        tablaTrackBean.setName("Kw\n105");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 11. Kehrwa Rawan1
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 10. The keh resources are spread across this group and the next two: keh_55 to
        // keh_70 here, keh_75 to keh_90 next, then keh_100 to keh_130.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Kehrwa Rawan1");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.keh_55);
        tablaTrackBean.setName("Keh\n55");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.keh_60);
        tablaTrackBean.setName("Keh\n60");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.keh_65);
        tablaTrackBean.setName("Keh\n65");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.keh_70);
        tablaTrackBean.setName("Keh\n70");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 12. Kehrwa Rawan2
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 11. It continues the keh series in steps of five, from keh_75 to keh_90.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Kehrwa Rawan2");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.keh_75);
        tablaTrackBean.setName("Keh\n75");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.keh_80);
        tablaTrackBean.setName("Keh\n80");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.keh_85);
        tablaTrackBean.setName("Keh\n85");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.keh_90);
        tablaTrackBean.setName("Keh\n90");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 13.Kehrwa Mast
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 12. The keh series switches to steps of ten here, from keh_100 to keh_130, and
        // keh_95 is not referenced.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Kehrwa Mast");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.keh_100);
        tablaTrackBean.setName("Keh\n100");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setName("Keh\n110");
        // For this entry the label is set before the resource id; every other entry sets the
        // resource id first.
        tablaTrackBean.setTrack(R.raw.keh_110);
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.keh_120);
        tablaTrackBean.setName("Keh\n120");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.keh_130);
        tablaTrackBean.setName("Keh\n130");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 14. Arabic/Qataghani
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 13. It takes qat_75 to qat_105 in steps of ten.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Arabic/Qataghani");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.qat_75);
        tablaTrackBean.setName("Qat\n75");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.qat_85);
        tablaTrackBean.setName("Qat\n85");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.qat_95);
        tablaTrackBean.setName("Qat\n95");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.qat_105);
        tablaTrackBean.setName("Qat\n105");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 15. Mogholi Willembit
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 14. It takes mbp_60 to mbp_90 in steps of ten.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Mogholi Willembit");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.mbp_60);
        tablaTrackBean.setName("Mbp\n60");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.mbp_70);
        tablaTrackBean.setName("Mbp\n70");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.mbp_80);
        tablaTrackBean.setName("Mbp\n80");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.mbp_90);
        tablaTrackBean.setName("Mbp\n90");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 16. Mogholi Medium
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 15. It takes mm_100 to mm_130 in steps of ten.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Mogholi Medium");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.mm_100);
        tablaTrackBean.setName("Mm\n100");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.mm_110);
        tablaTrackBean.setName("Mm\n110");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.mm_120);
        tablaTrackBean.setName("Mm\n120");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.mm_130);
        tablaTrackBean.setName("Mm\n130");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 17. Mogholi Mast
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 16. It uses the single-letter m prefix, with resources m_150 to m_180 in steps of
        // ten, the highest numbers in the catalogue.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Mogholi Mast");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.m_150);
        tablaTrackBean.setName("M\n150");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.m_160);
        tablaTrackBean.setName("M\n160");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.m_170);
        tablaTrackBean.setName("M\n170");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.m_180);
        tablaTrackBean.setName("M\n180");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 18. Classic Taals
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 17. Unlike the numbered groups, all four labels here are single-line names with no
        // line break.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Classic Taals");
        tablaBean.setSelected(false);

        // Each resource name here differs in spelling from its label (ru_pak against Rupak, for
        // example), so lookups by label text would not find these resources.
        tablaTrackBean.setTrack(R.raw.ru_pak);
        tablaTrackBean.setName("Rupak");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.cha_nchal);
        tablaTrackBean.setName("Chanchal");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.jhap_taal);
        tablaTrackBean.setName("Jhaptaal");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.ek_taal);
        tablaTrackBean.setName("Ektaal");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 19.Teentaal
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 18. Its labels number the tracks 1 to 4 instead of carrying a stepped value.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        tablaBean.setName("Teentaal");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.tt_1);
        tablaTrackBean.setName("TT\n1");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.tt_2);
        tablaTrackBean.setName("TT\n2");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.tt_3);
        tablaTrackBean.setName("TT\n3");
        tablaTrackBeans.add(tablaTrackBean);
        // This entry follows the same pattern as the rest, just written without the blank
        // separator lines.
        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.tt_4);
        tablaTrackBean.setName("TT\n4");
        tablaTrackBeans.add(tablaTrackBean);
        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // 20. Tapia
        tablaTrackBeans = new ArrayList<TablaTrackBean>();
        // Index 19, the last group appended.
        tablaBean = new TablaBean();
        tablaTrackBean = new TablaTrackBean();

        // The name ends with a space, and getView passes it to the text view unchanged.
        tablaBean.setName("Tapia ");
        tablaBean.setSelected(false);

        tablaTrackBean.setTrack(R.raw.tap_1);
        tablaTrackBean.setName("Tap\n1");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.tap_2);
        tablaTrackBean.setName("Tap\n2");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.tap_3);
        tablaTrackBean.setName("Tap\n3");
        tablaTrackBeans.add(tablaTrackBean);

        tablaTrackBean = new TablaTrackBean();
        tablaTrackBean.setTrack(R.raw.tap_4);
        tablaTrackBean.setName("Tap\n4");
        tablaTrackBeans.add(tablaTrackBean);

        tablaBean.setTablaTrackBeans(tablaTrackBeans);

        tablaBeans.add(tablaBean);

        // The result holds twenty groups at indices 0 to 19. Only index 0 is selected, and under
        // the adapter's colour rule indices 0 to 4, Dadra Willembit through Dadra Mast, appear in
        // black.
        return tablaBeans;

    }
}

/*
 * Holds the catalog id, catalog_name and qisim_name through setters. qisim_name has a setter but
 * no getter, so it can be written into the object but cannot be read back through this class.
 */
package zenlevan.music.down.bean;

/** The catalog last opened from ArticleListActivity, saved to the temp_catalog pref. */
public class TempCatalog {
    private String id;
    private String catalog_name;
    private String qisim_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatalog_name() {
        return catalog_name;
    }

    public void setCatalog_name(String catalog_name) {
        this.catalog_name = catalog_name;
    }

    public void setQisim_name(String qisim_name) {
        this.qisim_name = qisim_name;
    }
}

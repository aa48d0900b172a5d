// Stands in for the backend's database: the shape of seed.json, the stand-in's starting data.
package server;

import com.vellavex.cloudreader.model.bean.partReader.MemberBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The starting data. Members are in the app's own MemberBean form (the form the app reads them
 * in); password is the hash the app sends (PasswordHasher), memberid is the account's token.
 */
public class Seed {
    public List<MemberBean> members = new ArrayList<>();
    public Catalog.Data catalog = new Catalog.Data();
    public Commerce.Data commerce = new Commerce.Data();
    public Members.Data memberServices = new Members.Data();
    public Content.Data content = new Content.Data();
    public Learning.Data learning;
    public Home.Data home = new Home.Data();
    public Reading.Data reading;
}

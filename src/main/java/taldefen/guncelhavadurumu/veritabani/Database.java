/*
 * Keeps a local SQLite table of 81 city names, numbered 1 to 81, and reads them back. The inner
 * helper creates and fills the table on first use and rebuilds it on a version change. Open must
 * run before getAllValues, because the query uses the read handle that Open sets. sehiral opens
 * and closes the database by itself.
 */
package taldefen.guncelhavadurumu.veritabani;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database {
    /**
     * Raising this value makes the helper call onUpgrade, which drops and refills the table.
     */
    public static final int  DB_Version = 1;
    public static final String DB_Name = "FitnessCoach";

    private DBHelper ourHelper;
    private Context ourContext;
    private SQLiteDatabase ourDatabase;
    private SQLiteDatabase ourDatabase_oku;

    int sehirId;
    /**
     * Shared field holding the result of the latest sehiral call; each call overwrites it.
     */
    String sehirIsim;

    public class DBHelper extends SQLiteOpenHelper{

        public DBHelper(Context context) {
            super(context, DB_Name, null, DB_Version);
        }
        @Override
        public void onCreate(SQLiteDatabase db) {

            // INTEGER PRIMARY KEY makes sehir_id unique, so an id lookup matches at most one row.
            db.execSQL("CREATE TABLE tbl_sehir (sehir_id INTEGER PRIMARY KEY,sehir_isim TEXT NOT NULL);");
            // One statement inserts all 81 rows, so a single bad row fails the whole seed.
            db.execSQL("INSERT INTO tbl_sehir (sehir_id,sehir_isim) VALUES " +
                    "(1,'Adana'),(2,'Adıyaman'),(3,'Afyon'),(4,'Ağrı'),(5,'Amasya')," +
                    "(6,'Ankara'),(7,'Antalya'),(8,'Artvin'),(9,'Aydın'),(10,'Balıkesir')," +
                    "(11,'Bilecik'),(12,'Bingöl'),(13,'Bitlis'),(14,'Bolu'),(15,'Burdur'),(16,'Bursa')," +
                    "(17,'Çanakkale'),(18,'Çankırı'),(19,'Çorum'),(20,'Denizli'),(21,'Diyarbakır')," +
                    "(22,'Edirne'),(23,'Elazığ'),(24,'Erzincan'),(25,'Erzurum'),(26,'Eskişehir')," +
                    "(27,'Gaziantep'),(28,'Giresun'),(29,'Gümüşhane'),(30,'Hakkari'),(31,'Hatay'),(32,'Isparta')," +
                    "(33,'İçel'),(34,'İstanbul'),(35,'İzmir'),(36,'Kars'),(37,'Kastamonu'),(38,'Kayseri')," +
                    "(39,'Kırklareli'),(40,'Kırşehir'),(41,'Kocaeli'),(42,'Konya'),(43,'Kütahya')," +
                    "(44,'Malatya'),(45,'Manisa'),(46,'Kahramanmaraş'),(47,'Mardin'),(48,'Muğla')," +
                    "(49,'Muş'),(50,'Nevşehir'),(51,'Niğde'),(52,'Ordu'),(53,'Rize'),(54,'Sakarya')," +
                    "(55,'Samsun'),(56,'Siirt'),(57,'Sinop'),(58,'Sivas'),(59,'Tekirdağ'),(60,'Tokat')," +
                    "(61,'Trabzon'),(62,'Tunceli'),(63,'Şanlıurfa'),(64,'Uşak'),(65,'Van')," +
                    "(66,'Yozgat'),(67,'Zonguldak'),(68,'Aksaray'),(69,'Bayburt'),(70,'Karaman')," +
                    "(71,'Kırıkkale'),(72,'Batman'),(73,'Şırnak'),(74,'Bartın'),(75,'Ardahan')," +
                    "(76,'Iğdır'),(77,'Yalova'),(78,'Karabük'),(79,'Kilis'),(80,'Osmaniye')," +
                    "(81,'Düzce');");


        }
        @Override
        public void onUpgrade(SQLiteDatabase db, int DB_Version_Old, int DB_Version_New) {
            // Dropping before onCreate avoids a "table exists" error; any rows added outside the
            // seed are lost.
            db.execSQL("DROP TABLE IF EXISTS tbl_sehir");
            onCreate(db);

        }
    }

    public Database(Context c){
        ourContext = c;
    }

    /**
     * Builds a new helper on every call and returns this for chaining, e.g. new
     * Database(c).Open().getAllValues().
     */
    public Database Open(){
        ourHelper = new DBHelper(ourContext);
        ourDatabase = ourHelper.getWritableDatabase();
        ourDatabase_oku = ourHelper.getReadableDatabase();


        return this;
    }

    public Database Close(){
        ourHelper.close();
        return this;
    }

    /**
     * Returns a cursor over every row, which the caller must close; it throws NullPointerException
     * if Open was never called.
     */
    public Cursor getAllValues(){
        String[] columns = new String[]{"sehir_id","sehir_isim"};
        return ourDatabase_oku.query("tbl_sehir", columns, null, null, null, null, null);
    }

    // Looks up the city name for the given id
    public String sehiral(int deger){

        String[] columns = new String[]{"sehir_id","sehir_isim"};

        Open();

        // Because deger is an int, the filter becomes plain text such as "sehir_id=34".
        Cursor cursor = ourDatabase_oku.query("tbl_sehir",columns,"sehir_id="+deger,null,null,null,null);

        // Keeps the last matching row, or null with no match.
        sehirIsim = null;
        while(cursor.moveToNext()){
            // Index 1 is sehir_isim, following the order of the columns array.
            sehirIsim = cursor.getString(1);

        }
        cursor.close();

        // Afterwards the helper is closed, so getAllValues needs another Open first.
        Close();

        return sehirIsim;
    }

}

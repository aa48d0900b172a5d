/*
 * Builds one shared manager on first use. It opens a writable database named "YunReader_DB"
 * through UpgradeOpenHelper with the application context, then creates a DaoMaster and a single
 * DaoSession, which getDaoSession returns.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.vellavex.cloudreader.core.BaseApplication;

/**
 *  数据库管理单类
 */
public class GreenDaoManager {
	public volatile static GreenDaoManager sInstance = null;
	public SQLiteDatabase database;
	public DaoMaster daoMaster;
	public DaoSession daoSession;

	/**
	 * 单实例创建
	 */
	public static GreenDaoManager getInstance(){
		if(sInstance == null){
			synchronized (GreenDaoManager.class){
				// Checked again under the lock, so two threads that both passed the first check
				// still build only one instance.
				if(sInstance == null){
					sInstance = new GreenDaoManager();
				}
			}
		}
		return sInstance;
	}

	/**
	 * 构造方法，初始化数据库
	 */
	public GreenDaoManager()
	{
		UpgradeOpenHelper helper = new
				UpgradeOpenHelper(BaseApplication.getInstance(), "YunReader_DB", null);

		database = helper.getWritableDatabase();
		daoMaster = new DaoMaster(database);
		daoSession = daoMaster.newSession();
	}

	public DaoSession getDaoSession() {
		return daoSession;
	}

}

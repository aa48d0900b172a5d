package unnamed;

import com.vellavex.cloudreader.model.bean.pkgReader.HomePackage;
import com.vellavex.cloudreader.model.bean.pkgReader.VersionUpgradePackage;

/**
 * What HomePresenter tells its screens: the home page's data and the version check's answer.
 */
public interface HomeView {
    void showLoading();

    void hideLoading();

    void showHome(HomePackage hp);

    void showError(String error);

    void showUpgrade(VersionUpgradePackage vup);
}

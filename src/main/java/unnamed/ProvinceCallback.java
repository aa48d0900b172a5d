/*
 * Extends BaseCallback with a method that receives the loaded province list.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.ProvinceBean;

import java.util.List;

public interface ProvinceCallback extends BaseCallback{
    void onProvincesLoaded(List<ProvinceBean> provinceList);
}

/*
 * Holds view models by string key and calls onCleared on any it drops: the previous value when put
 * replaces a key, and every value on clear.
 */
package unnamed;

import java.util.HashMap;

/**
 * 按 key 保存 {@link ViewModel} 的容器。
 */
public class ViewModelStore {

    public final HashMap<String, ViewModel> viewModels = new HashMap<>();

    public  final void put(String key, ViewModel viewModel) {
        // Even the same instance put again under its key is cleared.
        ViewModel oldViewModel = viewModels.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.onCleared();
        }
    }

    public final ViewModel get(String key) {
        return viewModels.get(key);
    }

    /**
     * 通知所有 ViewModel 已被清除，并清空容器。
     */
    public final void clear() {
        for (ViewModel vm : viewModels.values()) {
            vm.onCleared();
        }
        viewModels.clear();
    }
}

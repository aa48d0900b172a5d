package unnamed;

/**
 * Base of the model interfaces (UserApi, PracticeRepository, ProductCategoryService); it declares
 * nothing of its own.
 */
public interface BaseModel {
}

package unnamed;

/**
 * Base of the learning area's models: a request's body is the given value as JSON.
 */
public class BaseFragmentPresenter {

    public JsonRequest createBody(Object value) {
        return new JsonRequest(value);
    }
}

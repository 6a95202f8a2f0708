package unnamed;

// The app's HTTP API; a request body's content type is one of its values.
public class ApiService {
}

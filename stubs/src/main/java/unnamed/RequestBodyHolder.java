package unnamed;

// Stand-in for an okhttp request-body mapper.
public interface RequestBodyHolder {
}

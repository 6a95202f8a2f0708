package unnamed;

// Stands in for androidx's MutableObjectList.
public class MutableItemList extends java.util.ArrayList<Object> {
}

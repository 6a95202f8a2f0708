/*
 * Abstract base type that adds no members to BaseObject; subclasses supply all behaviour.
 */
package unnamed;

public abstract class AbstractDelegate extends BaseObject
{
}

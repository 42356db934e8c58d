/*
 * Empty class with no fields or methods, so it carries no state.
 */
package Experience.Data;

public class CRelationItem
{
}

package unnamed;

/**
 * Public generic marker interface with no methods; T is unused here.
 */
public
interface
ResultCallback4<T>
{
}

/*
 * Declares a class with no fields or methods.
 */
package webs.Usersite;

public class site_Signout 
{
}

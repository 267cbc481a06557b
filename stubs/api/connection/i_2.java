// Stands for Play services' connection-failed listener.
package api.connection;

public interface i_2 {
}

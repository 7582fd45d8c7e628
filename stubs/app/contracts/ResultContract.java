// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult under a renamed name.
package app.contracts;

public class ResultContract extends i.b_2 {
    public ResultContract(int kind) {
        super(kind);
    }
}

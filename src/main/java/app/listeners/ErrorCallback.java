package app.listeners;

import com.university.allonlinetv.MainActivity;

public class ErrorCallback implements d.b.b.p.a {
    public ErrorCallback(MainActivity callback){

    }
    @Override
    public void a(d.b.b.t error) {

    }
}

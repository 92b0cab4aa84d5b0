/*
 * Shows a crash screen built from the error text passed in the launching intent under the key
 * "error". getErrorMessage turns that text into a message with a friendly type line, chosen by
 * scanning the text for known exception names. initializeUi shows the message and wires two
 * buttons: one restarts the app at SplashScreenActivity and one sends the same message through the
 * injected SettingsViewModel. Pressing back also goes to the splash screen.
 */
package com.jalraren.brnovelas.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;
import com.zenverix.doramas.databinding.ActivityDebugBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DebugActivity extends Hilt_DebugActivity<ActivityDebugBinding> {

    @Inject
    SettingsViewModel settingsViewModel;

    /**
     * Parallel to exceptionMessages, so the entries at index i of both arrays belong together, and
     * each array holds 20 entries. The loop in getErrorMessage is bounded by this array's length,
     * so any type added here needs a message at the same index.
     */
    private final String[] exceptionTypes = {
            "NullPointerException",
            "ArrayIndexOutOfBoundsException",
            "StringIndexOutOfBoundsException",
            "IndexOutOfBoundsException",
            "IllegalArgumentException",
            "IllegalStateException",
            "NumberFormatException",
            "ArithmeticException",
            "ActivityNotFoundException",
            "ClassCastException",
            "Resources.NotFoundException",
            "FileNotFoundException",
            "NetworkOnMainThreadException",
            "IOException",
            "JSONException",
            "MalformedURLException",
            "SocketTimeoutException",
            "UnknownHostException",
            "SecurityException",
            "SQLiteException"
    };

    private final String[] exceptionMessages = {
            "Tentativa de acessar um objeto nulo (null pointer)",
            "Índice de array fora dos limites",
            "Índice de string fora dos limites",
            "Índice fora do intervalo da lista",
            "Argumento ilegal ou inválido",
            "Estado ilegal do componente",
            "Erro ao converter String para número",
            "Erro em operação matemática (ex: divisão por zero)",
            "Atividade não encontrada para o Intent",
            "Erro ao fazer cast de tipos de objetos",
            "Recurso (ex: string, drawable) não encontrado",
            "Arquivo não encontrado",
            "Requisição de rede feita na thread principal",
            "Erro de entrada/saída (I/O)",
            "Erro ao manipular JSON",
            "URL malformada",
            "Tempo de resposta da rede esgotado",
            "Host não encontrado (sem internet ou domínio errado)",
            "Violação de segurança (ex: permissões)",
            "Erro ao acessar banco de dados SQLite"
    };

    @Override
    public ActivityDebugBinding getViewBinding() {
        return ActivityDebugBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupBottomInsets(binding.getRoot(), Direction.BOTTOM);
        binding.textErrorMessage.setText(getErrorMessage());
        // This button and onBackPressed both launch the splash screen and finish this activity, so
        // the debug screen does not stay behind it.
        binding.btnRetry.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), SplashScreenActivity.class));
            finish();
        });
        binding.btnReport.setOnClickListener(v ->{
            // getErrorMessage runs again here, so the report carries the full composed text
            // (header, type line and stacktrace), not only the raw extra.
            settingsViewModel.sendErrorApp(getErrorMessage()).observe(this, apiResponse ->{
                if(apiResponse.isSuccess()){
                    showMessage(apiResponse.getSuccessMessage());
                }else{
                    showLongMessage(apiResponse.getMessage());
                }
                // This runs for both success and failure, so after any response the button is
                // hidden and the report cannot be sent again from this screen.
                binding.btnReport.setVisibility(View.GONE);
            });
        });
    }

    /**
     * Recupera a mensagem de erro passada via Intent. Se não houver erro, retorna mensagem padrão.
     * Detecta o tipo de exceção com base no conteúdo do stacktrace e adiciona uma mensagem amigável.
     *
     * @return String com mensagem formatada de erro
     */
    private String getErrorMessage() {
        Intent intent = getIntent();
        if (intent == null) return "Erro desconhecido: intent nula.";

        String errorMessage = intent.getStringExtra("error");
        if (errorMessage == null || errorMessage.isEmpty()) return "Erro desconhecido: mensagem de erro ausente.";

        Log.i(TAG, "Stacktrace bruto recebido:\n" + "\n" + errorMessage);

        StringBuilder finalMessage = new StringBuilder("🚨 Ocorreu um erro inesperado!\n\n");

        // Matching is by substring over the whole text and stops at the first hit in array order,
        // not in text order. The Array and String index variants therefore come before
        // IndexOutOfBoundsException, which they contain. Example: a trace with
        // StringIndexOutOfBoundsException fails indices 0 and 1 and matches index 2. When nothing
        // matches, no type line is added.
        for (int i = 0; i < exceptionTypes.length; i++) {
            if (errorMessage.contains(exceptionTypes[i])) {
                finalMessage.append("💥 Tipo: ").append(exceptionMessages[i]);
                break;
            }
        }

        finalMessage.append("\n\n📄 Stacktrace completo:\n\n")
                .append(errorMessage);

        return finalMessage.toString();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), SplashScreenActivity.class));
        finish();
    }

}
